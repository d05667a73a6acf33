// Stand-in for the ad SDK (see README): the loader the withdraw page reaches.
package adloader

object AdLoaderHolder {
    fun get() = AdLoader.getInstance()
}
