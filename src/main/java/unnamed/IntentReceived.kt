/*
 * A Home event for a new intent; the locker is then set from the sign-in state.
 */
package unnamed

data object IntentReceived : HomeEvent
