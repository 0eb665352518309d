/*
 * Checks the generic property helpers. A boxed value given to setValue must reach the subclass's
 * primitive float or int setter. A property that overrides only getValue rejects writes with an
 * UnsupportedOperationException whose message names the property.
 */
package app.property;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class PropertyTest {

    @Test
    public void boxedValuesReachThePrimitiveSetters() {
        float[] f = {0};
        new FloatProperty<float[]>("f") {
            @Override
            public Float getValue(float[] o) {
                return o[0];
            }

            @Override
            public void setFloatValue(float[] o, float value) {
                o[0] = value;
            }
        }.setValue(f, 2.5f);
        assertEquals(2.5f, f[0], 0);

        int[] i = {0};
        IntegerProperty<int[]> count = new IntegerProperty<int[]>("i") {
            @Override
            public Integer getValue(int[] o) {
                return o[0];
            }

            @Override
            public void setIntegerValue(int[] o, int value) {
                // Adding rather than assigning makes both calls count: setValue with 7 and then
                // the direct call with 3 leave 10, which proves that each one reached this setter.
                o[0] += value;
            }
        };
        count.setValue(i, 7);
        count.setIntegerValue(i, Integer.valueOf(3));
        assertEquals(10, i[0]);
    }

    @Test
    public void propertyWithoutSetterIsReadOnlyAndSaysSo() {
        Property<String, Integer> length = new Property<String, Integer>(Integer.class, "length") {
            @Override
            public Integer getValue(String s) {
                return s.length();
            }
        };
        // The message is built from the name given to the constructor, so "length" becomes
        // "Property length is read-only".
        assertEquals("Property length is read-only",
                assertThrows(UnsupportedOperationException.class, () -> length.setValue("ab", 3)).getMessage());
    }
}
