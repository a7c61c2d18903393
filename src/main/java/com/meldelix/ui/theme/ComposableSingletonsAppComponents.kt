/*
 * Holds five composable lambdas as singleton fields. Each one is created once from a lambda
 * object's INSTANCE and a fixed integer key, so every use shares the same instance. Three are cast
 * straight to (Composer, Int) -> Unit, and two with a RowScope parameter pass through erased.
 */
package com.meldelix.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Casts to function types cannot be checked at runtime, so this annotation silences the warnings
 * they raise.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsAppComponents {
    internal val lambda_1: (RowScope, Composer, Int) -> Unit =
        erased(composableLambdaInstance(237524, false, AppComponentsLambda1.INSTANCE))

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-173352174, false, AppComponentsLambda2.INSTANCE)
            as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(1569278865, false, AppComponentsLambda3.INSTANCE)
            as (Composer, Int) -> Unit

    internal val lambda_4: (RowScope, Composer, Int) -> Unit =
        erased(composableLambdaInstance(-315748837, false, AppComponentsLambda4.INSTANCE))

    internal val lambda_5: (Composer, Int) -> Unit =
        composableLambdaInstance(1704840545, false, AppComponentsLambda5.INSTANCE)
            as (Composer, Int) -> Unit
}
