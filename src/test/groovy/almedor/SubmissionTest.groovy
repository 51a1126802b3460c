/*
 * Runs the week submission scripts and SubmissionHelper.check_solution, captures what they print
 * through printed, and asserts on the pass, fail and missing-check lines that check_solution
 * writes.
 */
package almedor

import org.junit.jupiter.api.Test

class SubmissionTest {

	static String printed(Closure action) {
		def saved = System.out
		def out = new ByteArrayOutputStream()
		// Autoflush sends each println to the buffer at once, and the finally restores the saved
		// stream even when the action or an assertion inside it throws.
		System.out = new PrintStream(out, true)
		try { action() } finally { System.out = saved }
		return out.toString()
	}

	@Test
	void week12SolutionPassesItsCheck() {
		def out = printed { new week12_submission_solution().run() }
		assert out.contains("Casablanca -> 8.5")
		assert out.endsWith("xy101 week_2: passed\n")
	}

	@Test
	void week12StudentSolutionPassesItsCheck() {
		def out = printed { new week12_submission_solution_student().run() }
		assert out.contains("[The Godfather:9.2, Casablanca:8.5, Psycho:8.5, Vertigo:8.3]")
		assert out.endsWith("xy202 week_2: passed\n")
	}

	@Test
	void week17IsReportedAsHavingNoCheck() {
		assert printed { new week17_submission_solution().run() } == "student1 week_7: no check exists for this week\n"
	}

	@Test
	void failingSubmissionsAreReported() {
		def out = printed {
			// The closure ignores the week's input and returns a one-entry map that differs from
			// the expected answer, so the expected-versus-got message is printed.
			assert !SubmissionHelper.check_solution("s", "week_2") { ["Casablanca": 7.9] }
			assert !SubmissionHelper.check_solution("s", "week_2") { throw new IOException("no file") }
		}
		assert out.contains("s week_2: failed, expected [The Godfather:9.2, Casablanca:8.5, Psycho:8.5, Vertigo:8.3] but got [Casablanca:7.9]")
		assert out.contains("s week_2: failed, the submission threw: no file")
	}
}
