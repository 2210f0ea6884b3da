// Stand-in for the old com.scwang.smartrefresh.layout.api.RefreshLayout (1.x): the served 2.x
// interface already holds finishRefresh/finishLoadMore and the rest.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
