/*
 * Shows a Compose screen with two exposed dropdown fields, one for a touch rule and one for a
 * sub-rule. Each field has three MutableState holders: its label, whether it is open, and its
 * chosen code. RuleFields remembers these holders by default, or takes them from a caller such as
 * a test, which can then read what was picked. The dropdown box writes open and close requests
 * into the expanded holder. The menu object gets the same three holders, so picking an item can
 * write them.
 */
package com.meldelix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.meldelix.ui.SubRuleDropdownMenu
import com.meldelix.ui.TouchRuleDropdownMenu

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every holder takes its default here, so the state lives only in the composition and is
        // not kept when the activity is recreated.
        setContent { RuleFields() }
    }
}

/**
 * ExposedDropdownMenuBox is experimental Material3 API and needs this opt-in. Each default is
 * remembered separately, so a caller may pass only some holders, and the rest keep their own state
 * across recompositions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RuleFields(
    touchLabel: MutableState<String> = remember { mutableStateOf("") },
    touchExpanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    touchCode: MutableState<String> = remember { mutableStateOf("") },
    subLabel: MutableState<String> = remember { mutableStateOf("") },
    subExpanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    subCode: MutableState<String> = remember { mutableStateOf("") },
) = Column {
    // The box only reports open and close requests through the lambda, so without writing them
    // into touchExpanded the menu would never open.
    ExposedDropdownMenuBox(touchExpanded.value, { touchExpanded.value = it }) {
        // Content is resolved with the menu object as receiver inside the box's scope.
        with(TouchRuleDropdownMenu(touchLabel, touchExpanded, touchCode)) { Content() }
    }
    ExposedDropdownMenuBox(subExpanded.value, { subExpanded.value = it }) {
        with(SubRuleDropdownMenu(subLabel, subExpanded, subCode)) { Content() }
    }
}
