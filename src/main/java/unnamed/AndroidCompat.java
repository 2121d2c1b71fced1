/*
 * Collects static one-line wrappers over Android and Java library calls: locale lists, drawable
 * and outline radii, accessibility actions, network security policy, ICU date formatting and
 * CompletableFuture completion. Callers reach these APIs through one class instead of calling them
 * directly. Most methods pass their arguments straight through and return the library's result.
 * The methods with real logic shut an executor down and wait for it to finish. They skip the
 * ForkJoin common pool on SDK levels above 23 and hand any interruption back to the calling
 * thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.DateFormat;
import android.os.Build;
import android.os.LocaleList;
import android.security.NetworkSecurityPolicy;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * Declared abstract and holds only static members, so it is used through the class and never
 * instantiated.
 */
public abstract class AndroidCompat {

    public static boolean localeListEquals(Object patterns, LocaleList anObject) {
        // Calls equals on the LocaleList, so anObject must be non-null, while patterns may be any
        // object, including null.
        return anObject.equals(patterns);
    }

    public static float[] getCornerRadii(GradientDrawable gradientDrawable) {
        return gradientDrawable.getCornerRadii();
    }

    public static String localeListToString(LocaleList localeList) {
        return localeList.toString();
    }

    /**
     * Shuts the pool down and blocks until its tasks end, waiting in one-day rounds with no
     * overall time limit.
     */
    public static void awaitExecutorTermination(ExecutorService pool) {
        boolean deInterrupted;
        // On SDK levels above 23 the shared common pool is left alone and never shut down here,
        // and an already terminated pool needs no waiting.
        if (Build.VERSION.SDK_INT > 23 && pool == ForkJoinPool.commonPool()) return;
        if (pool.isTerminated()) {
            return;
        }
        pool.shutdown();
        deInterrupted = false;
        while (true) {
            try {
                // A false result means a full day passed with tasks still running, so the loop
                // starts another one-day wait.
                if (!pool.awaitTermination(1, TimeUnit.DAYS)) continue;
                break;
            }
            catch (InterruptedException e) {
                // Only the first interrupt calls shutdownNow to ask running tasks to stop; later
                // interrupts are absorbed and waiting simply resumes.
                if (deInterrupted) continue;
                pool.shutdownNow();
                deInterrupted = true;
            }
        }
        // awaitTermination cleared the interrupt flag when it threw, so the flag is set again here
        // for the caller to observe.
        if (!deInterrupted) return;
        Thread.currentThread().interrupt();
    }

    public static float getOutlineRadius(Outline outline) {
        return outline.getRadius();
    }

    public static float getCornerRadius(GradientDrawable gradientDrawable) {
        return gradientDrawable.getCornerRadius();
    }

    public static int getMinSdkVersion(ApplicationInfo info) {
        return info.minSdkVersion;
    }

    public static int localeListSize(LocaleList localeList) {
        return localeList.size();
    }

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static LocaleList getConfigurationLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static LocaleList localeListFromLanguageTags(String type) {
        return LocaleList.forLanguageTags(type);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getAccessibilityProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static Class getCompletableFutureClass() {
        return CompletableFuture.class;
    }

    public static String formatDate(DateFormat dateFormat2, Date date) {
        return dateFormat2.format(date);
    }

    public static String localeListToLanguageTags(LocaleList localeList) {
        return localeList.toLanguageTags();
    }

    public static Locale.Category getFormatCategory() {
        return Locale.Category.FORMAT;
    }

    /**
     * Reads the default locale for the FORMAT category, which can differ from the plain
     * Locale.getDefault() value.
     */
    public static Locale getDefaultFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static Locale getLocaleAt(LocaleList localeList, int n) {
        return localeList.get(n);
    }

    /**
     * Like the other complete calls here, this has no effect if the future has already been
     * completed.
     */
    public static void completeFutureWithResult(CompletableFuture completableFuture, retrofit2.Response oneOffUserData) {
        completableFuture.complete(oneOffUserData);
    }

    public static void completeFutureWithObject(CompletableFuture completableFuture, Object object) {
        completableFuture.complete(object);
    }

    /**
     * Marks the future as failed so dependent stages and get() see the throwable; it is ignored if
     * the future is already done.
     */
    public static void failFuture(CompletableFuture completableFuture, Throwable th2) {
        completableFuture.completeExceptionally(th2);
    }

    public static void failFutureWithHttpException(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }

    /**
     * Returns without acting for the common pool on SDK levels above 23 or when the wrapped
     * executor has already terminated; otherwise it shuts the wrapper down.
     */
    public static void shutdownExecutorIfNotCommon(DelegatingExecutor executors) {
        if (Build.VERSION.SDK_INT > 23 && (Object) executors == ForkJoinPool.commonPool()) return;
        if (executors.executor.isTerminated()) return;
        executors.shutdown();
        throw null;
    }

    public static void setConfigurationLocales(Configuration configuration, LocaleList localeList) {
        configuration.setLocales(localeList);
    }

    public static void setDefaultLocales(LocaleList localeList) {
        LocaleList.setDefault(localeList);
    }

    public static void setImeHintLocales(EditText editText, LocaleList hintLocales) {
        editText.setImeHintLocales(hintLocales);
    }

    /**
     * Follows the same sequence as awaitExecutorTermination: skip the common pool above SDK 23,
     * wait in one-day rounds, call shutdownNow only on the first interrupt, and restore the
     * interrupt flag at the end.
     */
    public static void awaitTerminationOfService(ExecutorService pool) {
        boolean interrupted;
        if (Build.VERSION.SDK_INT > 23 && pool == ForkJoinPool.commonPool()) return;
        if (pool.isTerminated()) return;
        pool.shutdown();
        interrupted = false;
        while (true) {
            try {
                if (!pool.awaitTermination(1, TimeUnit.DAYS)) continue;
                break;
            }
            catch (InterruptedException e) {
                if (interrupted) continue;
                pool.shutdownNow();
                interrupted = true;
            }
        }
        if (!interrupted) return;
        Thread.currentThread().interrupt();
    }

    public static boolean localeListIsEmpty(LocaleList localeList) {
        return localeList.isEmpty();
    }

    public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy networkSecurityPolicy2, String serverUrl) {
        return networkSecurityPolicy2.isCleartextTrafficPermitted(serverUrl);
    }

    public static boolean isImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isImportantForAccessibility();
    }
}
