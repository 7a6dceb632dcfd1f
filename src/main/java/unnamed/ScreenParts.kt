@file:JvmName("ScreenParts")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synodor.app.internetspeedmonitor.R
import kotlinx.coroutines.CoroutineScope

// Composable bodies that the premium and privacy screens name but the first commit lacks.

/** Top bar title of the premium status screen. */
val premiumTitle: @Composable () -> Unit = { Text(stringResource(R.string.premium_status_title)) }

/** Top bar title of the privacy policy screen. */
val privacyTitle: @Composable () -> Unit = { Text(stringResource(R.string.privacy_policy_title)) }

/** Back arrow of the sub-screens' top bars. */
val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

/**
 * Premium state card: "not premium", or while a premium period is active the end of that period
 * put in the summary by PremiumStatusCoroutine.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PremiumCard(context: Context, premiumState: MutableState<Boolean>) {
    val lifetimeState = remember { mutableStateOf<Any?>(false) }
    val subscribedState = remember { mutableStateOf<Any?>(false) }
    val summaryState = remember { mutableStateOf<Any?>("") }
    val premium = premiumState.value
    LaunchedEffect(premium) {
        if (premium) {
            // The end of the period in the device's date and time formats.
            val endText = ContextTaskCoroutine(context, null, 6).invoke(this) as String
            (PremiumStatusCoroutine(true, false, context, endText, lifetimeState, subscribedState, summaryState, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = if (premium) summaryState.value as String else stringResource(R.string.premium_status_not_premium),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Reward card: one button whose text and enabled state follow the reward ad state (0 load,
 * 1 loading, 2 show, 10 empty: no ad); it loads in state 0 and shows in state 2. Below it the last error.
 */
@Composable
fun RewardCard(
    loadRewardAd: Function0<Any?>,
    showRewardAd: Function0<Any?>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    isRewardReady: MutableState<Boolean>,
    rewardState: MutableState<Int>,
    rewardButtonText: MutableState<String>,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Button(
            onClick = { if (rewardState.value == 2) showRewardAd() else loadRewardAd() },
            enabled = isRewardReady.value && !isLoading.value,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(rewardButtonText.value)
        }
        if (errorMessage.value.isNotEmpty()) {
            Text(errorMessage.value, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
