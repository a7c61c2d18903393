/*
 * Builds the items of both rule menus from paired string-array resources, one array of codes and
 * one of labels. Each item shows a label. Clicking it writes that label and the code at the same
 * index into the caller's holders, then closes the menu.
 */
package com.meldelix.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringArrayResource
import com.meldelix.R

@Composable
internal fun TouchRuleMenuItems(code: MutableState<String>, label: MutableState<String>, expanded: MutableState<Boolean>) =
    RuleMenuItems(R.array.touch_rule_codes, R.array.touch_rule_labels, code, label, expanded)

/**
 * Takes label before code, unlike TouchRuleMenuItems. The arguments are forwarded in the same
 * order for both menus.
 */
@Composable
internal fun SubRuleMenuItems(label: MutableState<String>, code: MutableState<String>, expanded: MutableState<Boolean>) =
    RuleMenuItems(R.array.sub_rule_codes, R.array.sub_rule_labels, code, label, expanded)

@Composable
private fun RuleMenuItems(
    codesId: Int,
    labelsId: Int,
    code: MutableState<String>,
    label: MutableState<String>,
    expanded: MutableState<Boolean>,
) {
    // The codes are read once per composition and indexed by each label's position. The codes
    // array must be at least as long as the labels array, or the click throws an index error.
    val codes = stringArrayResource(codesId)
    // Each label gives one item, so an empty labels array gives an empty menu. For example, the
    // label at index 1 stores codes[1] as its code.
    stringArrayResource(labelsId).forEachIndexed { i, text ->
        DropdownMenuItem(text = { Text(text) }, onClick = {
            code.value = codes[i]
            label.value = text
            expanded.value = false
        })
    }
}
