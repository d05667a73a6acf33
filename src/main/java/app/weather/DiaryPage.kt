/*
 * A web page tab that loads a fixed diary address and reports under the page name weather_web.
 */
package app.weather

import web.BaseWebPage

class DiaryPage : BaseWebPage() {
    override val pageUrl: String
        get() = "https://h5.example/xljb/diary.html"

    override val pageName: String
        get() = "weather_web"
}
