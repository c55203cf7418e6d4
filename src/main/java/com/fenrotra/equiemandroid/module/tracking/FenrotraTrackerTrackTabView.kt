/*
 * Maps each tab to its own client tracking call and returns the response data typed as
 * AnalyticsTabViewMutation.Data.
 */
package com.fenrotra.equiemandroid.module.tracking

import com.fenrotra.equiemandroid.module.network.gateway.AnalyticsTabViewMutation
import com.fenrotra.equiemandroid.module.tracking.FenrotraTracker.Companion.TabName

suspend fun FenrotraTracker.trackTabView(tabName: TabName): AnalyticsTabViewMutation.Data? {
  // The when is exhaustive over TabName, so a new tab needs a branch here; null data passes
  // through, while data of another type fails the cast.
  return when (tabName) {
    TabName.HOME -> client.trackHomeTabView().data as AnalyticsTabViewMutation.Data?
    TabName.NEWS_EVENTS -> client.trackNewsEventsTabView().data as AnalyticsTabViewMutation.Data?
    TabName.BUILDING_INFO -> client.trackBuildingInfoTabView()
      .data as AnalyticsTabViewMutation.Data?
    TabName.PROFILE -> client.trackProfileTabView().data as AnalyticsTabViewMutation.Data?
    TabName.SEARCH -> client.trackSearchTabView().data as AnalyticsTabViewMutation.Data?
    TabName.PASS -> client.trackAccessControlTabView().data as AnalyticsTabViewMutation.Data?
  }
}
