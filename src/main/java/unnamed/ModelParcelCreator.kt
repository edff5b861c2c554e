/*
 * A Parcelable.Creator whose kind picks the model to read. Only kind 4, TeamsScores, is handled;
 * any other kind throws IllegalArgumentException. Each nullable Int is read as a flag and then a
 * value, so 1, 2, 0 gives TeamsScores(2, null); the writer must use the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.fenlabex.mybets.socket.data.model.TeamsScores

/**
 * Parcelable creators for the hand-written models; kind picks the model.
 */
@Suppress("UNCHECKED_CAST")
class ModelParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = when (kind) {
        4 -> TeamsScores(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
        )
        else -> throw IllegalArgumentException("Unknown parcel creator $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        4 -> arrayOfNulls<TeamsScores>(size)
        else -> throw IllegalArgumentException("Unknown parcel creator $kind")
    } as Array<T?>
}
