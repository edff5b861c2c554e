package com.fenlabex.network.model.request.feedback

import com.google.gson.annotations.SerializedName

/**
 * Запрос для отправки feedback
 */
data class FeedbackSubmitRequest(
    /**
     * Тип feedback
     */
    @SerializedName("type") val type: String,

    /**
     * ID конкретной сущности, может быть null
     */
    @SerializedName("entity_id") val entityId: Long? = null,

    /**
     * Состояние feedback:
     * - "positive": положительная оценка
     * - "negative": отрицательная оценка
     */
    @SerializedName("state") val state: String,

    /**
     * Дополнительный текст, если пользователь хочет его предоставить
     */
    @SerializedName("text") val text: String? = null,
) {
    /**
     * Allowed values for state, as its doc lists them; the field itself is a plain String, so
     * nothing here restricts what is sent.
     */
    companion object {
        const val STATE_POSITIVE = "positive"
        const val STATE_NEGATIVE = "negative"
    }
}
