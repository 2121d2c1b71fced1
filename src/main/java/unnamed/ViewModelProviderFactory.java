package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;

/** The default view model factory: the class's (Application) constructor if it has one, else its no-arg one. */
public class ViewModelProviderFactory {
    public BaseViewModel create(KotlinClass cls, CreationExtras extras) {
        Class jClass = ClassMapping.toJavaClass(cls);
        try {
            if (extras != null && extras.application != null) {
                for (Constructor c : jClass.getConstructors()) {
                    Class[] types = c.getParameterTypes();
                    if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                        return (BaseViewModel) c.newInstance(extras.application);
                    }
                }
            }
            Constructor c = jClass.getDeclaredConstructor();
            c.setAccessible(true);
            return (BaseViewModel) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + jClass, e);
        }
    }
}
