/*
 * Routes deep link uris to annotated public methods of DeepLinkDispatcher and holds a dispatch
 * back until its conditions are met. The singleton's constructor scans the dispatcher once, maps
 * each built uri to its method and to the condition annotations it carries, and seeds every
 * provided condition as false. findBestMatch picks the registered uri that fits a source uri most
 * closely. Once dispatchMethod, deepLinkBundle and conditionAnnotations are filled in and status
 * is SELECTED, each setCondition call rechecks the conditions and dispatches when all of them
 * hold. dispatch runs the pre-dispatch hook and then the target, and ends in DISPATCHED with the
 * conditions reset.
 */
package cafebabe;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.login.deeplink.implement.DeepLinkDispatcher;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DeepLinkManager {
    public static final String TAG = DeepLinkManager.class.getSimpleName();

    public static final Object LOCK = new Object();

    private static volatile DeepLinkManager instance;

    /**
     * allConditionsMet requires every annotation in this set to map to true in conditionStates; an
     * empty set passes.
     */
    public Set<Class<? extends Annotation>> conditionAnnotations;

    /**
     * Holds, for each registered uri, the condition annotations that bindConditions found on its
     * method, or an empty set when it carries none.
     */
    public Map<Uri, Set<Class<? extends Annotation>>> uriConditions;

    /**
     * Passed to the pre-dispatch hook and to the target; dispatch substitutes an empty Bundle when
     * this is null and clears it afterwards.
     */
    public Bundle deepLinkBundle;

    public Map<Uri, Method> uriMethods;

    /**
     * dispatch invokes this reflectively on the dispatcher with an (Activity, Bundle) pair, so the
     * method must accept exactly those arguments.
     */
    public Method dispatchMethod;

    private Method preDispatchMethod;

    /**
     * resetConditions fixes the keys to the provider's conditions, and setCondition ignores any
     * other key.
     */
    private Map<Class<? extends Annotation>, Boolean> conditionStates;

    private DeepLinkDispatcher dispatcher;

    public DispatchState status;

    private ConditionProvider conditionProvider;

    /**
     * Status is PENDING after init and DISPATCHED after dispatch; only in SELECTED does
     * setCondition trigger a dispatch.
     */
    public enum DispatchState {
        PENDING,
        SELECTED,
        DISPATCHED
    }

    /**
     * The maps, dispatcher and provider are created before init because init fills and reads them.
     */
    private DeepLinkManager() {
        uriMethods = new ConcurrentHashMap<>();
        uriConditions = new ConcurrentHashMap<>();
        conditionStates = new ConcurrentHashMap<>();
        dispatcher = new DeepLinkDispatcher();
        conditionProvider = new DefaultConditionProvider();

        init();
    }

    /**
     * Double-checked locking: the volatile field publishes the fully built instance, and LOCK is
     * the same monitor that setCondition and the status readers use.
     */
    public static DeepLinkManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeepLinkManager();
                }
            }
        }

        return instance;
    }

    /**
     * Collects the annotated dispatcher methods and maps each deep link uri to its method and conditions.
     */
    private void init() {
        // Runs first so that conditionStates holds every provided condition as false before any
        // uri is bound.
        resetConditions();
        // getMethods returns only public methods, inherited ones included, in no guaranteed order.
        Method[] methods = DeepLinkDispatcher.class.getMethods();
        Uri uri;
        for (Method method : methods) {
            if (method == null) {
                continue;
            }

            DeepLink dl = method.getAnnotation(DeepLink.class);
            if (dl == null) {
                // A method without @DeepLink can still be the pre-dispatch hook; if several carry
                // @PreDispatch, the one iterated last wins.
                PreDispatch pd = method.getAnnotation(PreDispatch.class);
                if (pd != null) {
                    preDispatchMethod = method;
                }

                continue;
            }

            if (TextUtils.isEmpty(dl.path())) {
                continue;
            }

            uri = Uri.parse(dl.path() + buildQuery(dl.params()));
            // Opaque uris such as x:y are skipped because Uri.getQueryParameterNames, which
            // matching relies on, throws for them.
            if (uri.isOpaque()) {
                continue;
            }

            // When two methods build the same uri, the later put replaces both the method and its
            // condition set.
            uriMethods.put(uri, method);
            bindConditions(uri, method);
        }

        status = DispatchState.PENDING;
    }

    /**
     * Records which of the provided conditions the method carries; annotations outside the
     * provider's list are never looked at.
     */
    private void bindConditions(Uri uri, Method method) {
        Set<Class<? extends Annotation>> conditions = new HashSet<>();
        conditionProvider.getConditions();
        for (Class<? extends Annotation> condition : conditionProvider.getConditions()) {
            if (condition == null) {
                continue;
            }

            if (method.getAnnotation(condition) != null) {
                conditions.add(condition);
            }
        }

        uriConditions.put(uri, conditions);
    }

    /**
     * Sets each provided condition to false; it is called from init and after every dispatch, so
     * each dispatch needs its conditions set again.
     */
    public final void resetConditions() {
        conditionProvider.getConditions();
        for (Class<? extends Annotation> condition : conditionProvider.getConditions()) {
            if (condition != null) {
                conditionStates.put(condition, Boolean.FALSE);
            }
        }
    }

    /**
     * Joins the named params in declaration order as ?n1=v1&n2=v2 without encoding names or
     * values; null input, or input with no named params, gives an empty string.
     */
    private static String buildQuery(QueryParam[] params) {
        if (params == null) {
            return "";
        }

        List<QueryParam> validParams = new ArrayList<>();
        for (QueryParam param : params) {
            if (param == null || TextUtils.isEmpty(param.name())) {
                continue;
            }
            validParams.add(param);
        }

        if (validParams.isEmpty()) {
            return "";
        }

        QueryParam param = validParams.get(0);
        StringBuilder query = new StringBuilder("?" + param.name() + "=" + param.value());
        for (int i = 1, size = validParams.size(); i < size; i++) {
            QueryParam validParam = validParams.get(i);
            query.append("&" + validParam.name() + "=" + validParam.value());
        }

        return query.toString();
    }

    /**
     * Finds the matching uri with the most query parameters.
     *
     * @param source source
     * @param others others
     * @return best matching uri, or null if none matches
     */
    public static Uri findBestMatch(Uri source, Set<Uri> others) {
        Set<Uri> matchedUris = new HashSet<>();
        for (Uri uri : others) {
            if (matchesUri(source, uri)) {
                matchedUris.add(uri);
            }
        }

        // Starting at -1 lets a matching uri with no query still win. On equal counts the first
        // uri in HashSet order stays, and that order is unspecified. Example: source p?a=1&b=2
        // matches both p and p?a=1, and p?a=1 is returned.
        int count = -1;
        Uri match = null;
        for (Uri uri : matchedUris) {
            if (uri.getQueryParameterNames().size() > count) {
                count = uri.getQueryParameterNames().size();
                match = uri;
            }
        }

        return match;
    }

    /**
     * Scheme, host and path must be equal, with two nulls counting as equal; each query name in
     * dest must then carry the same first value in source, and extra source params are ignored.
     */
    private static boolean matchesUri(Uri source, Uri dest) {
        if (!TextUtils.equals(dest.getScheme(), source.getScheme()) ||
                !TextUtils.equals(dest.getHost(), source.getHost()) ||
                !TextUtils.equals(dest.getPath(), source.getPath())) {
            return false;
        }

        for (String name : dest.getQueryParameterNames()) {
            if (name == null) {
                continue;
            }

            if (!TextUtils.equals(source.getQueryParameter(name), dest.getQueryParameter(name))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Holds LOCK so the state change, the status check and any resulting dispatch run as one step;
     * an unknown key changes nothing.
     */
    public final void setCondition(Activity activity, Class<? extends Annotation> key, boolean value) {
        synchronized (LOCK) {
            if (!conditionStates.containsKey(key)) {
                return;
            }
            conditionStates.put(key, value);

            if (status != DispatchState.SELECTED) {
                return;
            }

            if (allConditionsMet()) {
                dispatch(activity);
            }
        }
    }

    /**
     * A condition missing from conditionStates counts as unmet, the same as a false one.
     */
    public final boolean allConditionsMet() {
        for (Class<? extends Annotation> key : conditionAnnotations) {
            if (!conditionStates.containsKey(key)) {
                return false;
            }

            if (Boolean.FALSE.equals(conditionStates.get(key))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Does not take LOCK itself. Invocation failures are logged, other exceptions propagate, and
     * the finally block runs in every case.
     */
    public final void dispatch(Activity activity) {
        try {
            Bundle arg = deepLinkBundle != null ? deepLinkBundle : new Bundle();
            if (preDispatchMethod != null) {
                preDispatchMethod.invoke(dispatcher, activity, arg);
            }

            dispatchMethod.invoke(dispatcher, activity, arg);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            Logger.printError(true, TAG, "dispatch: invoke error");
        } finally {
            // Setting DISPATCHED, dropping the bundle and resetting conditions in finally means
            // later setCondition calls do not retry a failed invocation.
            status = DispatchState.DISPATCHED;
            deepLinkBundle = null;
            resetConditions();
        }
    }

    /**
     * Status is read under LOCK so the result agrees with a setCondition running on another
     * thread.
     */
    public final boolean isSelected() {
        synchronized (LOCK) {
            return status == DispatchState.SELECTED;
        }
    }

    public final boolean isDispatched() {
        synchronized (LOCK) {
            return status == DispatchState.DISPATCHED;
        }
    }
}
