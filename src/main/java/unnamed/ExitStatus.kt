/*
 * Stages of leaving the game: none, awaiting confirmation, closing.
 */
package unnamed

enum class ExitStatus { NONE, CONFIRMING, CLOSING }
