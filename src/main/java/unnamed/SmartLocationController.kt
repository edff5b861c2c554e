package unnamed

/** Holds the location manager of the geolocation check, when the app runs one. */
class SmartLocationController(val manager: Any?)
