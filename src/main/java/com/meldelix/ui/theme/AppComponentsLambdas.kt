// Placeholders for the lambdas of AppComponents.kt, which is not part of this source: each shows one word.
package com.meldelix.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Because T is erased, this cast performs no runtime check. A mismatch only shows when the result
 * is later used as a T.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> erased(x: Any): T = x as T

// A plain lambda: a composable one becomes a ComposableLambdaImpl, which Kotlin's arity check takes for a Function2.
private fun inRow(content: @Composable () -> Unit): (RowScope, Composer, Int) -> Unit =
    erased<(Composer, Int) -> Unit>(content).let { { _, composer, changed -> it(composer, changed) } }

/**
 * Built through inRow, so it is called with a RowScope, the composer and the changed flags, as the
 * test does inside a Row.
 */
internal class AppComponentsLambda1 { companion object { val INSTANCE = inRow { Text("Confirm") } } }

/**
 * A plain composable with no receiver, called with just the composer and the changed flags.
 */
internal class AppComponentsLambda2 { companion object { val INSTANCE: @Composable () -> Unit = { Text("Title") } } }

internal class AppComponentsLambda3 { companion object { val INSTANCE: @Composable () -> Unit = { Text("Message") } } }

/**
 * Built through inRow like the Confirm lambda, so it needs a RowScope as well.
 */
internal class AppComponentsLambda4 { companion object { val INSTANCE = inRow { Text("Cancel") } } }

/**
 * Same shape as the Title and Message lambdas.
 */
internal class AppComponentsLambda5 { companion object { val INSTANCE: @Composable () -> Unit = { Text("Close") } } }
