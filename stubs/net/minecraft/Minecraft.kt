// Plain stand-in for Minecraft, the host program, under the mod's intermediary names.
package net.minecraft

data class ItemStack(val item: String, val count: Int)

val EMPTY = ItemStack("air", 0)

class Inventory {
    private val slots = Array(36) { EMPTY }
    fun method_5438(slot: Int) = slots[slot]
    fun method_5447(slot: Int, stack: ItemStack) = slots.set(slot, stack)
}

class ScreenHandler {
    val field_7763 = 0
    fun method_37421() = 0
    fun method_34255() = EMPTY
}

class Player {
    val field_7512 = ScreenHandler()
    private val inventory = Inventory()
    fun method_31548() = inventory
}

object Hasher

class Connection {
    val sent = ArrayList<Any>()
    fun method_68823() = Hasher
    fun method_52787(packet: Any) = sent.add(packet)
}

class class_310 {
    var field_1724: Player? = null
    var connection: Connection? = null
    fun method_1562() = connection
}

class class_3675 {
    enum class class_307 { field_1672 }
}

val keyBindings = ArrayList<class_304>()

class class_304(val name: String, val type: class_3675.class_307, val code: Int, val category: String) {
    var presses = 0
    fun method_1436() = (presses > 0).also { if (it) presses-- }
}

enum class class_1713 { field_7791 }

data class class_10938(val stack: ItemStack) {
    companion object {
        /**
         * Ignores the hasher and keeps the whole stack, so tests compare stacks; the game stores a
         * hash instead.
         */
        fun method_68853(stack: ItemStack, hasher: Hasher) = class_10938(stack)
    }
}

data class class_2813(
    val syncId: Int, val revision: Int, val slot: Short, val button: Byte, val action: class_1713,
    val hashes: Map<Int, class_10938>, val cursor: class_10938,
)
