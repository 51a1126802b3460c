/*
 * Example: loads library.ecore through an EcoreModelLoader, registers its package, then loads the
 * library.xmi instance and prints the metamodel's classes and the instance's objects.
 */
import emf.EcoreModelLoader
import org.eclipse.emf.common.util.URI

def loader = new EcoreModelLoader()
def metamodel = loader.resourceSet.getResource(URI.createFileURI("examples/library.ecore"), true).contents[0]
loader.resourceSet.packageRegistry.put(metamodel.nsURI, metamodel)
def model = loader.resourceSet.getResource(URI.createFileURI("examples/library.xmi"), true)

metamodel.EClassifiers.each { println("class ${it.name}") }
model.contents.each { object ->
	println("${object.eClass().name}: " + object.eClass().EAllAttributes.collect { "${it.name}=${object.eGet(it)}" }.join(", "))
}
