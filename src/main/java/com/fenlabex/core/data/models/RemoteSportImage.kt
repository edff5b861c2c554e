/*
 * Module-internal pairing of one image name with a list of sport ids.
 */
package com.fenlabex.core.data.models

internal data class RemoteSportImage(
    val imageName: String,
    val sportIds: List<Long>
)
