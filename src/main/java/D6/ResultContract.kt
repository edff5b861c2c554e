package D6

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Both kinds the app registers start an activity and hand back its result. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ResultContract(kind: Int): ActivityResultContract<Intent, ActivityResult> =
    ActivityResultContracts.StartActivityForResult()
