package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The settings screens' rows (the decompiled sections call these in compiled form
 * `(args..., Composer, int changed[, int default])`): a titled section card, a list picker, a
 * switch, a value header, a slider row and a number field.
 */
object SettingWidgets {
    /** A section: its title in the primary colour above a card holding [content]. */
    @JvmStatic
    @Composable
    fun section(title: String, content: @Composable ColumnScope.() -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(
                title,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(vertical = 8.dp),
            )
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), content = content)
            }
        }
    }

    /** A row with [title] and the selected entry; a tap opens the entries, a pick calls [onSelect]. */
    @JvmStatic
    @Composable
    fun listPreference(title: String, entries: Array<String>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier? = null) {
        var expanded by remember { mutableStateOf(false) }
        Box((modifier ?: Modifier).fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { expanded = true }.testTag(title),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Text(
                    entries.getOrNull(selected) ?: "",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                entries.forEachIndexed { index, entry ->
                    DropdownMenuItem(text = { Text(entry) }, onClick = {
                        expanded = false
                        onSelect(index)
                    })
                }
            }
        }
    }

    /** A row with [title] (and [summary] under it) and a switch. */
    @JvmStatic
    @Composable
    fun switchPreference(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, summary: String? = null) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (summary != null) {
                    Text(summary, style = MaterialTheme.typography.bodySmall)
                }
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.testTag(title))
        }
    }

    /** [label] with its current [value] at the end of the row. */
    @JvmStatic
    @Composable
    fun valueHeader(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
        }
    }

    /** [label] with its value, then a slider over [from]..[to]; a move calls [onChange] with the whole number. */
    @JvmStatic
    @Composable
    fun sliderPreference(label: String, value: Int, from: Float, to: Float, steps: Int, onChange: (Int) -> Unit) {
        valueHeader(label, value.toString())
        Slider(
            value = value.toFloat(),
            onValueChange = { onChange(Math.round(it)) },
            valueRange = from..to,
            steps = steps,
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).semantics { contentDescription = label },
        )
    }

    /** [label] with a number field; a whole number typed in calls [onChange]. */
    @JvmStatic
    @Composable
    fun numberItem(label: String, value: Int, onChange: (Int) -> Unit) {
        var text by remember(value) { mutableStateOf(value.toString()) }
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    it.toIntOrNull()?.let(onChange)
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.width(120.dp).testTag(label),
            )
        }
    }
}
