/*
 * Adapts a Kotlin no-argument function to the navigation up listener, so onNavigateUp returns the
 * Boolean that the function yields.
 */
package app.binding;

import androidx.navigation.ui.AppBarConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFunctionWrapper implements AppBarConfiguration.OnNavigateUpListener {

    public final Function0 block;

    public BooleanFunctionWrapper(Function0 block) {
        this.block = block;
    }

    @Override
    public final boolean onNavigateUp() {
        Object result = block.invoke();
        // A null result throws here, before the unboxing below; a result that is not a Boolean
        // fails the cast instead.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return (Boolean) result;
    }
}
