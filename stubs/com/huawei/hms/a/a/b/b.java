/*
 * Stand-in for the account kit client that carries its calls to the services core.
 */
package com.huawei.hms.a.a.b;

import com.huawei.hms.common.internal.AnyClient;

public class b implements AnyClient {
}
