package app.property;

abstract public class FloatProperty<T> extends Property<T, Float> {

   public FloatProperty(String name) {
      super(Float.class, name);
   }

   /**
    * Set the value to the given float value.
    * @param target the object whose value is to be set
    * @param value The value to set for the property
    */
   abstract public void setFloatValue(T target, float value);

   @Override
   public void setValue(T object, Float value) {
      // A null Float throws NullPointerException here on unboxing, before setFloatValue is
      // reached.
      setFloatValue(object, value);
   }

}
