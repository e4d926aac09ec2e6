// Replacement for the LuxinFine helper's InstanceChecker: tells whether an object is of the class it was made for.
package ml.luxinfine.helper.utils.objects;

public interface InstanceChecker {
    boolean isInstance(Object object);
}
