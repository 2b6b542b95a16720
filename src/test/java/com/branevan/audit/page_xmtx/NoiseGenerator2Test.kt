/*
 * Calls every declared method of NoiseGenerator2 by reflection while System.out is captured. It
 * checks that throwing methods wrap their error and that date methods return the current time.
 * Methods run in name order so the sequence repeats from run to run. The finally block restores
 * System.out even when an assertion fails, and only then is the output counted.
 */
package com.branevan.audit.page_xmtx

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.NoiseGenerator2

/** Every method of NoiseGenerator2 runs. */
class NoiseGenerator2Test {
    @Test
    fun methodsPrintThrowWrappedAndReturnDates() {
        val noise = NoiseGenerator2()
        val printed = ByteArrayOutputStream()
        val out = System.out
        // The line count later subtracts one because trailing newlines make lines() end with an
        // empty entry. For example, 21 newlines give 22 entries.
        System.setOut(PrintStream(printed))
        val before = Date()
        try {
            NoiseGenerator2::class.java.declaredMethods.sortedBy { it.name }.forEach { method ->
                val args = if (method.parameterCount == 1) arrayOf<Any?>(arrayOf<String>()) else arrayOf()
                when {
                    method.name.startsWith("throwWrapped") -> {
                        // If the method returns normally, the cast of null fails, so it must
                        // throw. Reflection wraps the throw in InvocationTargetException, whose
                        // cause must be a RuntimeException wrapping a plain Exception.
                        val thrown = runCatching { method.invoke(noise, *args) }.exceptionOrNull() as InvocationTargetException
                        assertEquals(Exception::class.java, (thrown.cause as RuntimeException).cause!!.javaClass)
                    }
                    method.name.startsWith("getCurrentDate") -> {
                        val date = method.invoke(noise) as Date
                        // The date must lie between the instant before the loop and now.
                        assertTrue(!date.before(before) && !date.after(Date()))
                    }
                    else -> method.invoke(noise, *args)
                }
            }
        } finally {
            System.setOut(out)
        }
        // eight print methods and thirteen clock checks print one (hidden, so empty) line each
        assertEquals(21, printed.toString().lines().size - 1)
    }
}
