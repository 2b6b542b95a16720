// Stand-in for the hidden-string runtime: gives back its argument and decodes nothing.
package unnamed

object DecoyText {
    @JvmStatic
    fun huren(text: String): String = text

    @JvmStatic
    fun resolve(text: String): String = text
}
