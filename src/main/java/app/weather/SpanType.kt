/*
 * An enum with a single constant, WLAK, carrying the integer typeCode 1.
 */
package app.weather

enum class SpanType(val typeCode: Int) {
    WLAK(1);
}
