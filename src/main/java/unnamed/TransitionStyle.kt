/*
 * Names two transition styles, LEFT_RIGHT and BOTTOM_UP.
 */
package unnamed

enum class TransitionStyle { LEFT_RIGHT, BOTTOM_UP }
