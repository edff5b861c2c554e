/*
 * Carries a push payload as its raw JSON text, unparsed.
 */
package unnamed

data class RawPayload(val rawDataJson: String) : PushPayload()
