/*
 * Checks a submitted closure against its week's check in checks.json: calls it with the week's
 * input file, compares the result with the expected answer, prints whether it passed and returns that.
 */
package almedor

import groovy.json.JsonSlurper

class SubmissionHelper {

	static boolean check_solution(String student, String week, Closure solution) {
		def check = new JsonSlurper().parse(SubmissionHelper.getResource("/checks.json"))[week]
		if (check == null) {
			println("${student} ${week}: no check exists for this week")
			return false
		}
		def answer
		try {
			answer = solution(check.input)
		}
		catch (Exception e) {
			println("${student} ${week}: failed, the submission threw: ${e.message}")
			return false
		}
		boolean passed = answer == check.expected
		println(passed ? "${student} ${week}: passed" : "${student} ${week}: failed, expected ${check.expected} but got ${answer}")
		return passed
	}
}
