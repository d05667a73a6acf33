/*
 * A web page tab that loads a fixed water.html address and shares the page name weather_web with
 * DiaryPage.
 */
package app.weather

import web.BaseWebPage

class WaterPage : BaseWebPage() {
    override val pageUrl: String
        get() = "https://h5.example/xljb/water.html"

    override val pageName: String
        get() = "weather_web"
}
