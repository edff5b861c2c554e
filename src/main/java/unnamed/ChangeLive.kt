/*
 * Three choices: ALWAYS, HIGHER and NEVER, which carry no data.
 */
package unnamed

enum class ChangeLive { ALWAYS, HIGHER, NEVER }
