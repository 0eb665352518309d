/*
 * Named accessor for a value on a target; getValue is required, and setValue throws
 * UnsupportedOperationException unless overridden.
 */
package app.property;

public abstract class Property<T, V> {

   public final String name;

   public Property(Class<V> class_, String name) {
      this.name = name;
   }

   public abstract V getValue(T object);

   public void setValue(T object, V value) {
      throw new UnsupportedOperationException("Property " + name + " is read-only");
   }

}
