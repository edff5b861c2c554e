package unnamed

enum class OddsFormat { DECIMAL, FRACTIONAL, AMERICAN }
