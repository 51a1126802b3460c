/*
 * Checks that a new EcoreModelLoader already knows the Ecore package and its prefix, then loads
 * library.ecore and reads the titles of the objects in library.xmi.
 */
package emf

import org.eclipse.emf.common.util.URI
import org.eclipse.emf.ecore.EcorePackage
import org.junit.jupiter.api.Test

class EcoreModelLoaderTest {

	@Test
	void loadsMetamodelAndInstance() {
		def loader = new EcoreModelLoader()
		def ecoreUri = "http://www.eclipse.org/emf/2002/Ecore"
		assert loader.resourceSet.packageRegistry.getEPackage(ecoreUri) == EcorePackage.eINSTANCE
		assert loader.uriByPrefix["ecore"] == ecoreUri

		def metamodel = loader.resourceSet.getResource(URI.createFileURI("examples/library.ecore"), true).contents[0]
		assert metamodel.EClassifiers*.name == ["Book"]
		// The package is registered under its nsURI before the instance loads, so the XMI's
		// objects resolve to Book from this metamodel.
		loader.resourceSet.packageRegistry.put(metamodel.nsURI, metamodel)
		def books = loader.resourceSet.getResource(URI.createFileURI("examples/library.xmi"), true).contents
		assert books.collect { it.eGet(it.eClass().getEStructuralFeature("title")) } == ["Dune", "Emma"]
	}
}
