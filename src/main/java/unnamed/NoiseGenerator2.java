package unnamed;

import java.util.Date;

public class NoiseGenerator2 {

	public static void printMessageOne(String[] args) {
		System.out.println(DecoyText.resolve(""));
	}

	public static void printMessageTwo(String[] args) {
		System.out.println(DecoyText.resolve(""));
	}

	public static void printMessageThree(String[] args) {
		System.out.println(DecoyText.resolve(""));
	}

	public static void printMessageFour(String[] args) {
		System.out.println(DecoyText.resolve(""));
	}

	public static void printMessageFive(String[] args) {
		System.out.println(DecoyText.resolve(""));
		
	}

	public static void printMessageSix(String[] args) {
		System.out.println(DecoyText.resolve(""));
		
	}

	public static void printMessageSeven(String[] args) {
		System.out.println(DecoyText.resolve(""));
		
	}

	public static void printMessageEight(String[] args) {
		System.out.println(DecoyText.resolve(""));
	}

	public void throwWrappedOne() {
		try {
			throw new Exception(DecoyText.resolve(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Each comparison reads the clock again.
	public void verifyClockOne() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void verifyClockTwo() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void verifyClockThree() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void verifyClockFour() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void throwWrappedTwo() {
		try {
			throw new Exception(DecoyText.resolve(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDateOne() {
		return new Date();
	}

	public Date getCurrentDateTwo() {
		return new Date();
	}

	public void verifyClockFive() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void throwWrappedThree() {
		try {
			throw new Exception(DecoyText.resolve(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFour() {
		try {
			throw new Exception(DecoyText.resolve(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyClockSix() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void verifyClockSeven() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public Date getCurrentDateThree() {
		return new Date();
	}

	public void verifyClockEight() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void verifyClockNine() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void verifyClockTen() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public Date getCurrentDateFour() {
		return new Date();
	}

	public void verifyClockEleven() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void verifyClockTwelve() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void verifyClockThirteen() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println(DecoyText.resolve(""));
		} else if(System.currentTimeMillis() == start) {
			System.out.println(DecoyText.resolve(""));
		} else {
			System.out.println(DecoyText.resolve(""));
		}
	}

	public void idleLoopOne() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopTwo() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopThree() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopFour() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopFive() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopSix() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopSeven() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopEight() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopNine() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopTen() {
		for(int i = 0; i < 10; i++) {

		}
	}

	public void idleLoopEleven() {
		for(int i = 0; i < 10; i++) {

		}
	}

}
