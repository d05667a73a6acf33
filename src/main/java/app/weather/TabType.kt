/*
 * The badge category of a tab, as chosen for each tab code by TabHelper.toTabType.
 */
package app.weather

enum class TabType {
    NORMAL,
    HOT,
    NEW;
}
