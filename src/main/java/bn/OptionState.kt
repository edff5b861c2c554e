package bn

/** The odds format picker's option state; a new picker starts at DEFAULT. */
enum class OptionState { DEFAULT }
