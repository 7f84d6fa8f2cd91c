/*
 * Holds independent routines with no shared state and no required call order: static methods that
 * print a greeting, methods that end only by throwing an unchecked exception, methods that compare
 * clock readings and print one of three lines, methods that return a new Date, and methods that
 * loop a fixed number of times. Within each group the bodies are identical.
 */
package com.valtevio.dadaexpress.module.demo;

import java.util.Date;

public class DemoRoutines {
    /**
     * Writes Hello and a line separator to standard output whatever args holds, null included.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught by its own try, so the method never returns normally: it
     * throws a RuntimeException whose cause carries the message Failed, and callers need no throws
     * clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read up to three times: once for startTime, again for the less-than test and
     * again for the equality test.
     */
    public void reportTime1() {
        long startTime = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getCause on the thrown RuntimeException returns the original Exception, so a caller can
     * unwrap it to reach Failed.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date set to the current time in milliseconds, so a caller
     * changing it affects no other caller.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void runIdleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Exactly one of the three lines prints per call, since the branches form a single if-else
     * chain.
     */
    public void reportTime2() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTime3() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls never share an object, though their times can be equal within one millisecond.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void runIdleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The thrown RuntimeException is the method's only effect; nothing is printed or logged first.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void runIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runIdleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runIdleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality line prints only when the third read still equals startTime, as when all reads
     * fall in one millisecond.
     */
    public void reportTime4() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTime5() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As the exception is unchecked, it passes through any caller that does not catch
     * RuntimeException.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runIdleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A Date's value is fixed when it is built; it does not advance afterwards.
     */
    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public void runIdleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes to System.out, one println per call.
     */
    public void reportTime6() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runIdleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runIdleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runIdleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The new RuntimeException keeps the caught Exception as its cause, and its own message is the
     * cause's toString.
     */
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the time of the call, not of object creation, since no Date is stored.
     */
    public Date currentDate8() {
        return new Date();
    }

    public void runIdleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
