/*
 * Runs the screen under Robolectric through a Compose test rule. Most tests replace the content
 * with RuleFields bound to the test's own three states. They open one field by clicking its text,
 * then either click an item or send a back key, and compare the resulting code, label and open
 * flag. The starting values stand for a choice already made, so the back test can show they stay
 * unchanged. The last test calls the shared lambdas directly with the current composer.
 */
package com.meldelix

import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.meldelix.ui.theme.ComposableSingletonsAppComponents
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Launches MainActivity, so the default screen exists before any test body runs.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * One set of states serves both menus, because pick binds them to whichever field it opens.
     */
    private val label = mutableStateOf("Tap")
    private val expanded = mutableStateOf(false)
    private val code = mutableStateOf("tap")

    // Opens one menu on the test's states, then taps the item or presses back.
    private fun pick(touch: Boolean, item: String, back: Boolean = false): List<Any> {
        // This replaces the activity's content. The field not chosen falls back to its own
        // remembered defaults.
        rule.activity.setContent {
            if (touch) RuleFields(touchLabel = label, touchExpanded = expanded, touchCode = code)
            else RuleFields(subLabel = label, subExpanded = expanded, subCode = code)
        }
        // Clicking the field makes the box request expansion, which sets expanded to true so the
        // items compose.
        rule.onNodeWithText(if (touch) "Touch rule" else "Sub-rule").performClick()
        val node = rule.onNodeWithText(item)
        if (!back) node.performClick()
        else with((node.fetchSemanticsNode().root as ViewRootForTest).view.rootView) {
            // The key goes to the root view that hosts the item, so the open menu receives it
            // rather than the activity. Down and up are sent as a pair, as for a real press.
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        // The order code, label, expanded matches the expected lists in the tests.
        return listOf(code.value, label.value, expanded.value)
    }

    @Test fun startShowsBothRuleFields() {
        rule.onNodeWithText("Touch rule").assertExists()
        rule.onNodeWithText("Sub-rule").assertExists()
    }

    @Test fun touchRuleItemStoresItsCodeAndLabel() =
        assertEquals(listOf("long_press", "Long press", false), pick(true, "Long press"))

    @Test fun subRuleItemStoresItsCodeAndLabel() = assertEquals(listOf("repeat", "Repeat", false), pick(false, "Repeat"))

    @Test fun backClosesEitherMenuAndKeepsItsValues() {
        // After the first pick, expanded is false again, so the second pick starts from the same
        // closed state with the values still tap and Tap.
        assertEquals(listOf("tap", "Tap", false), pick(true, "Long press", back = true))
        assertEquals(listOf("tap", "Tap", false), pick(false, "Once", back = true))
    }

    @Test fun sharedLambdasShowTheirContent() {
        rule.activity.setContent {
            with(ComposableSingletonsAppComponents) {
                // lambda_1 and lambda_4 take a RowScope receiver, so they are called inside Row
                // with this as the scope. The 0 leaves all the changed bits unset.
                Row { listOf(lambda_1, lambda_4).forEach { it(this, currentComposer, 0) } }
                listOf(lambda_2, lambda_3, lambda_5).forEach { it(currentComposer, 0) }
            }
        }
        // All five words must be shown at once, so every lambda must have composed its Text.
        for (word in listOf("Confirm", "Title", "Message", "Cancel", "Close")) rule.onNodeWithText(word).assertExists()
    }
}
