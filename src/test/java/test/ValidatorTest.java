package test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidatorTest {

    @Test
    public void acceptsOnlyListedImageExtensionsInAnyCase() {
        Validator validator = new Validator();
        // Each extension is in a different letter case, so every one must pass whatever its case;
        // the name is the failure message, showing which one failed.
        for (String name : new String[] {"a.jpg", "a.PNG", "a.Gif", "a.bMp", "a.WBMP"}) {
            assertTrue(name, validator.isNameValid(name));
        }
        assertFalse(validator.isNameValid("a.tiff"));
        // A listed extension earlier in the name does not count when the name ends in another one.
        assertFalse(validator.isNameValid("a.jpg.txt"));
        // An extension with no dot and a null name must both return false rather than throw.
        assertFalse(validator.isNameValid("jpg"));
        assertFalse(validator.isNameValid(null));
    }
}
