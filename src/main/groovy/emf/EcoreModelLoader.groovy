/*
 * Builds a resource set that reads .ecore files with the Ecore factory and every other file as
 * XMI, and that knows every package the global EPackage registry can resolve. The constructor does
 * all the work: it registers the factories, then resolves each registered nsURI into the local
 * package registry and the two lookup maps. A package whose lookup throws is reported and skipped,
 * so the maps hold only packages that resolved.
 */
package emf

import org.eclipse.emf.ecore.EPackage
import org.eclipse.emf.ecore.EcorePackage
import org.eclipse.emf.ecore.resource.Resource
import org.eclipse.emf.ecore.resource.ResourceSet
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl

class EcoreModelLoader {

	public ResourceSet resourceSet = new ResourceSetImpl()

	protected Map<String,String> uriByPrefix = new HashMap()
	protected Map<String,String> prefixByName = new HashMap()


	EcoreModelLoader() {
		
		// these create the respective factories for the Ecore files, and then links them correctly to the extensions (.ecore)
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl())
		// make sure the Ecore package itself is initialized
		EcorePackage.eINSTANCE.eClass()
		
		// DEFAULT_EXTENSION is the wildcard, so files with any other extension fall back to the
		// XMI factory.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl())
		
		// copy the nsURIs of the global EPackage registry into a list first, so that the registry
		// is not iterated while packages are looked up in it
		ArrayList registeredNsURIs = new ArrayList()
		for(String entry: EPackage.Registry.INSTANCE.keySet()) {
			registeredNsURIs.add(entry)
		}
		
		for (String nsURI : registeredNsURIs) {
		  
		  try {
		    EPackage p = EPackage.Registry.INSTANCE.getEPackage(nsURI)
		    
		    if(p != null) {
		      // Both maps are plain HashMaps, so a later package sharing a prefix or name
		      // overwrites the earlier entry.
		      uriByPrefix.put(p.getNsPrefix(),nsURI)
		    // here the prefix is the nsPrefix in the reference line at the top of the xmi file
		    // while the name is the name of the actual ecore model/meta-model
		      prefixByName.put(p.getName(),p.getNsPrefix())
		      resourceSet.getPackageRegistry().put(p.getNsURI(),p)
		    }
		    
		  }
		  catch(Exception e) {
		    e.printStackTrace()
		  }
		  
		}
		
	}
	
	
}
