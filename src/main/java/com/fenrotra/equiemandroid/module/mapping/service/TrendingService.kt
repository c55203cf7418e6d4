package com.fenrotra.equiemandroid.module.mapping.service

/**
 * No screen reads the trending feed; the service is registered so the container is complete.
 */
interface TrendingService
