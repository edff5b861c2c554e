/*
 * Draws the profile tab from a UserProfileHolder and sends every button back to the holder, except
 * deposit. The user is read as Compose state, so the details redraw when the holder updates it.
 * The guest block and the user block are independent: each shows on its own condition. The
 * personal-details block shows only while the user is non-null. The deposit action goes through
 * the hosting activity rather than the holder.
 */
package com.fenlabex.app.architecture.features.profile.presentation

import Sg.UserProfileHolder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlabex.app.R
import com.fenlabex.app.architecture.core.view.customViews.animated.GreenButtonView
import unnamed.ChangePasswordScreen
import unnamed.TransactionHistoryScreen
import unnamed.VerificationDocumentsScreen
import android.view.LayoutInflater
import com.fenlabex.app.architecture.core.common.base.BaseActivity
import com.fenlabex.app.databinding.ActionUserDepositBinding

/** The profile tab: the user's name, e-mail, id and account balances, deposit, withdraw, personal details and account screens; a guest gets the way to sign in. */
@Composable
fun UserProfileContent(holder: UserProfileHolder) {
    val user by holder.user
    val textColor = colorResource(R.color.textPrimary)
    Column(
        modifier = Modifier.fillMaxSize().background(colorResource(R.color.bgBasicPrimary)).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.profile), style = MaterialTheme.typography.h5, color = textColor)
        // Shown only for a guest.
        if (holder.isGuest) {
            Text(stringResource(R.string.profile_guest), color = textColor)
            // The factory runs once, so the text and click listener are set a single time. A tap
            // hands sign-in to the holder.
            AndroidView({ GreenButtonView(it, null).apply { setText(R.string.profile_sign_in); setClickListener { holder.signIn() } } }, Modifier.fillMaxWidth())
        }
        // No user details, balances or account actions are drawn while user is null.
        user?.let { user ->
            Text(listOfNotNull(user.firstName, user.lastName).joinToString(" "), style = MaterialTheme.typography.h6, color = textColor)
            Text(user.email, color = textColor)
            Text(stringResource(R.string.profile_id, user.id), color = textColor)
            // One line per account; a null amount shows as 0.0.
            user.accounts.forEach { Text(stringResource(R.string.profile_balance, it.currency, it.amount ?: 0.0), color = textColor) }
            // Inflates the deposit action layout. Its tap casts the context to BaseActivity, so
            // this view needs a BaseActivity host.
            AndroidView({ context ->
                ActionUserDepositBinding.inflate(LayoutInflater.from(context)).root.apply { setOnClickListener { (context as BaseActivity).requestDeposit(null) } }
            })
            TextButton(onClick = { holder.withdraw() }) { Text(stringResource(R.string.cashier_withdraw), color = textColor) }
            TextButton(onClick = { holder.openDetails() }) { Text(stringResource(R.string.user_details_title), color = textColor) }
            // Each pair maps a title to a destination. The password screen is told whether the
            // user already has a password.
            listOf(R.string.password_title to ChangePasswordScreen(user.hasPassword), R.string.transactions_title to TransactionHistoryScreen,
                R.string.verification_documents_title to VerificationDocumentsScreen).forEach { (name, screen) ->
                TextButton(onClick = { holder.open(screen) }) { Text(stringResource(name), color = textColor) }
            }
            // Logging out is left entirely to the holder.
            TextButton(onClick = { holder.logOut() }) { Text(stringResource(R.string.profile_log_out), color = textColor) }
        }
    }
}
