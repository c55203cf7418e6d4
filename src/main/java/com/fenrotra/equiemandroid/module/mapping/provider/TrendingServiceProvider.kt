package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.mapping.service.TrendingService

class TrendingServiceProvider : TrendingService
