@file:JvmName("InvSwapClientKt")

package com.github.selratra.invswap

/**
 * The line size of an inventory
 */
const val INVENTORY_LINE_SIZE: Int = 9

/**
 * When `SWAP_TARGET_SLOT_OFFSET_SCALE` = 3,
 * the target slot is the last line of the main inventory.
 */
const val SWAP_TARGET_SLOT_OFFSET_SCALE: Int = 3
