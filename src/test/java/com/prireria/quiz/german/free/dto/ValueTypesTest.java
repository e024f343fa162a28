/*
 * Plain JUnit checks, with no Android runtime, of how Category and Result order and how Settings
 * reads and writes its semicolon-ended list.
 */
package com.prireria.quiz.german.free.dto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class ValueTypesTest {

	@Test
	public void categoriesSortByPositionThenTitle() {
		Category first = new Category("b", "Zebra", "", "", 1);
		Category second = new Category("a", "Apple", "", "", 2);
		Category third = new Category("c", "Banana", "", "", 2);
		// Position decides first, whatever the titles: Zebra at 1 sorts before Apple at 2.
		assertEquals(-1, first.compareTo(second));
		assertEquals(1, second.compareTo(first));
		// Equal positions fall back to the title, Apple before Banana. Only the sign is checked.
		assertEquals(-1, Integer.signum(second.compareTo(third)));
	}

	@Test
	public void resultsSortByStartTime() {
		// Order follows the third value alone: 1000 before 4000 whatever the second value, and
		// equal third values compare as 0.
		assertEquals(-1, new Result(1, 90, 1000).compareTo(new Result(2, 10, 4000)));
		assertEquals(1, new Result(1, 10, 4000).compareTo(new Result(2, 90, 1000)));
		assertEquals(0, new Result(1, 10, 4000).compareTo(new Result(2, 90, 4000)));
	}

	@Test
	public void settingsReadBackTheirOwnForm() {
		Settings settings = new Settings("a;b;");
		assertEquals(Arrays.asList("a", "b"), settings.getSelectedSettings());
		assertEquals("a;b;", settings.toString());
		assertEquals("a;b;", new Settings(settings.toString()).toString());
		// A null string gives an empty list instead of failing.
		assertEquals(0, new Settings(null).getSelectedSettings().size());
	}
}
