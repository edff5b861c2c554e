/*
 * Two event types: a guest sign-in signal and a message with its action.
 */
package events

import message.MessageAction

class GuestSignInEvent

data class ShowMessageEvent(val message: String, val action: MessageAction)
