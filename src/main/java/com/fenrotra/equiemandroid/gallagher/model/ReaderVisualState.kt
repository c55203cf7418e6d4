package com.fenrotra.equiemandroid.gallagher.model

/**
 * What a card shows of the reader it is talking to. The mobile access SDK reports no reader
 * events yet, so no state is ever set.
 */
enum class ReaderVisualState
