/*
 * Checks that onNavigateUp returns exactly what the wrapped function yields, true or false, and
 * throws IllegalStateException when the function yields null.
 */
package app.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BooleanFunctionWrapperTest {

    @Test
    public void answersWhatItsFunctionReturnsAndRefusesNull() {
        assertTrue(new BooleanFunctionWrapper(() -> true).onNavigateUp());
        assertFalse(new BooleanFunctionWrapper(() -> false).onNavigateUp());
        assertThrows(IllegalStateException.class, () -> new BooleanFunctionWrapper(() -> null).onNavigateUp());
    }
}
