package com.fenrotra.equiemandroid.module.presentation.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates only when the current destination has the action, so a second tap after the first
 * one already moved on is ignored.
 */
fun Fragment.safeNavigateTo(directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

/**
 * Navigates to an action or destination id; an id the graph can't reach from here is ignored.
 */
fun NavController.safeNavigateTo(id: Int) {
    try {
        navigate(id)
    } catch (e: IllegalArgumentException) {
        // not reachable from the current destination
    }
}
