// Replacement for the LuxinFine helper's @RegistrableObject.
package ml.luxinfine.helper.registration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegistrableObject {
    String[] requiredMods() default {};

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Instance {}

    interface IRegistrableObject {
        void onObjectRegister();
    }
}
