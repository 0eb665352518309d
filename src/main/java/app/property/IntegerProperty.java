/*
 * Int-typed Property whose boxed setValue unboxes and delegates to the abstract setIntegerValue; a
 * null Integer throws NullPointerException when unboxed.
 */
package app.property;

public abstract class IntegerProperty<T> extends Property<T, Integer> {

   public IntegerProperty(String name) {
      super(Integer.class, name);
   }

   /**
    * Set the value to the given int value.
    */
   public abstract void setIntegerValue(T target, int value);

   @Override
   public void setValue(T object, Integer value) {
      setIntegerValue(object, value.intValue());
   }

   public final void setIntegerValue(T target, Integer value) {
      setIntegerValue(target, value.intValue());
   }

}
