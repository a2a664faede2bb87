// Stand-in for the CEMobile SDK (stubs/cemobile): the services. Each one asks the district server at
// the configured HOST_NAME (mobile config index 1; district search prefers index 0) under /sdk/...
// (see SdkEndpoints in stubs/district-server) and turns its JSON into the models (json_models.cpp).
// Get* return the last copy fetched for the same input, fetching first when there is none; Refresh*
// fetch anew. Objects handed to Java are never freed (Java does not free them either).
#include <curl/curl.h>
#include <cstdio>
#include <map>
#include <mutex>
#include <stdexcept>
#include <string>
#include <type_traits>

#include "json_models.h"
#include "shared/service/SdkVersionService.h"
#include "shared/service/SharedDistrictService.h"
#include "shared/service/SharedHomeScreenService.h"
#include "shared/service/SharedLifeCycleService.h"
#include "shared/service/SharedLoginService.h"
#include "shared/service/SharedMobileConfigService.h"
#include "shared/service/SharedNotificationService.h"
#include "shared/service/SharedProfileService.h"
#include "shared/service/SharedStreamService.h"

// the stand-in's own version, which SdkVersionService reports
#define CEMOBILE_VERSION "1.0.0-standin"

namespace CEMobileSDK {
namespace {
// SharedConst.MobileConfigField values
const int DISTRICT_SEARCH_HOST_NAME = 0, HOST_NAME = 1, CERT_STORAGE_PATH = 27;

std::mutex lock;
std::map<int, std::string> config;
std::map<std::string, void*> cache;  // key: the call and its input

std::string configValue(int index) {
    std::lock_guard<std::mutex> g(lock);
    auto it = config.find(index);
    return it == config.end() ? std::string() : it->second;
}

std::string str(const char* s) { return s ? s : ""; }

size_t collect(char* data, size_t size, size_t n, void* out) {
    static_cast<std::string*>(out)->append(data, size * n);
    return size * n;
}

struct Reply {
    long status = 0;  // 0: the server was not reached
    std::string error;
    nlohmann::json body;
};

// One call to the district server: GET, or POST with a JSON body. query holds name/value pairs.
Reply call(const std::string& path, std::initializer_list<std::pair<const char*, std::string>> query,
           const nlohmann::json* body = nullptr, int hostIndex = HOST_NAME) {
    std::string host = configValue(hostIndex);
    if (host.empty() && hostIndex != HOST_NAME) host = configValue(HOST_NAME);
    Reply r;
    if (host.empty()) {
        r.error = "HOST_NAME is not configured";
        return r;
    }
    if (host.find("://") == std::string::npos) host = "https://" + host;
    while (!host.empty() && host.back() == '/') host.pop_back();
    CURL* curl = curl_easy_init();
    std::string url = host + path;
    char sep = '?';
    for (const auto& q : query) {
        char* v = curl_easy_escape(curl, q.second.c_str(), (int) q.second.size());
        url += sep + std::string(q.first) + "=" + v;
        curl_free(v);
        sep = '&';
    }
    std::string in, out = body ? body->dump() : "";
    curl_slist* headers = curl_slist_append(nullptr, "Content-Type: application/json");
    curl_easy_setopt(curl, CURLOPT_URL, url.c_str());
    curl_easy_setopt(curl, CURLOPT_WRITEFUNCTION, collect);
    curl_easy_setopt(curl, CURLOPT_WRITEDATA, &in);
    curl_easy_setopt(curl, CURLOPT_NOSIGNAL, 1L);
    curl_easy_setopt(curl, CURLOPT_TIMEOUT, 30L);
    std::string ca = configValue(CERT_STORAGE_PATH);
    if (!ca.empty()) curl_easy_setopt(curl, CURLOPT_CAINFO, ca.c_str());
    if (body) {
        curl_easy_setopt(curl, CURLOPT_HTTPHEADER, headers);
        curl_easy_setopt(curl, CURLOPT_POSTFIELDS, out.c_str());
    }
    CURLcode rc = curl_easy_perform(curl);
    if (rc == CURLE_OK) {
        curl_easy_getinfo(curl, CURLINFO_RESPONSE_CODE, &r.status);
        r.body = nlohmann::json::parse(in.empty() ? "null" : in, nullptr, false);
        if (r.body.is_discarded()) r.body = nullptr;
    } else {
        r.error = curl_easy_strerror(rc);
    }
    curl_slist_free_all(headers);
    curl_easy_cleanup(curl);
    return r;
}

// The model for a reply. A response type (SharedBaseResponse) always comes back, carrying the HTTP
// status and any error; other types come back only for a successful reply.
template <class T> T* model(const Reply& r) {
    bool ok = r.status >= 200 && r.status < 300;
    if constexpr (std::is_base_of<SharedBaseResponse, T>::value) {
        T* o = new T();
        if (r.body.is_object()) from_json(r.body, *o);
        o->SetOriginalHttpStatusCode((int) r.status);
        if (!r.body.is_object() || !r.body.contains("Code")) o->SetCode((int) r.status);
        if (!r.error.empty()) o->SetErrorMessage(r.error);
        o->SetIsCacheValid(ok);
        return o;
    } else {
        if (!ok || !r.body.is_object()) return nullptr;
        T* o = new T();
        from_json(r.body, *o);
        return o;
    }
}

template <class T> T* remember(const std::string& key, T* value) {
    std::lock_guard<std::mutex> g(lock);
    cache[key] = value;
    return value;
}

template <class T> T* cached(const std::string& key) {
    std::lock_guard<std::mutex> g(lock);
    auto it = cache.find(key);
    return it == cache.end() ? nullptr : static_cast<T*>(it->second);
}

template <class T> nlohmann::json asJson(const T* o) {
    nlohmann::json j = nlohmann::json::object();
    if (o) to_json(j, *o);
    return j;
}
}  // namespace

// ---- mobile config, version, life cycle

void SharedMobileConfigService::SetConfig(int index, const char* value) {
    std::lock_guard<std::mutex> g(lock);
    config[index] = str(value);
}

std::string SharedMobileConfigService::GetConfig(int index) { return configValue(index); }

void SharedMobileConfigService::PrintAllConfig() {
    std::lock_guard<std::mutex> g(lock);
    for (const auto& c : config) std::printf("%d=%s\n", c.first, c.second.c_str());
}

std::string SdkVersionService::GetVersion() { return CEMOBILE_VERSION; }

void SharedLifeCycleService::InitSDK() { curl_global_init(CURL_GLOBAL_DEFAULT); }

// Forgets every copy fetched, so the next Get* fetches anew.
void SharedLifeCycleService::StopSDK() {
    std::lock_guard<std::mutex> g(lock);
    cache.clear();
}

// ---- home screen

BottomBarButtons* SharedHomeScreenService::RefreshBottomBarButtons() {
    return remember("bottomBar", model<BottomBarButtons>(call("/sdk/bottombar", {})));
}

BottomBarButtons* SharedHomeScreenService::GetBottomBarButtons() {
    auto* c = cached<BottomBarButtons>("bottomBar");
    return c ? c : RefreshBottomBarButtons();
}

ConsolidatedHomeScreen* SharedHomeScreenService::RefreshHomeScreenByType(const char* moduleType, bool isEntityGiven) {
    return remember("homeScreen/" + str(moduleType),
                    model<ConsolidatedHomeScreen>(call("/sdk/homescreen", {{"type", str(moduleType)},
                                                                          {"entity", isEntityGiven ? "true" : "false"}})));
}

ConsolidatedHomeScreen* SharedHomeScreenService::GetHomeScreenByType(const char* moduleType) {
    auto* c = cached<ConsolidatedHomeScreen>("homeScreen/" + str(moduleType));
    return c ? c : RefreshHomeScreenByType(moduleType, false);
}

Communications* SharedHomeScreenService::RefreshCommunications(int entityType, bool isParent) {
    return model<Communications>(call("/sdk/communications", {{"entityType", std::to_string(entityType)},
                                                              {"parent", isParent ? "true" : "false"}}));
}

// ---- stream

namespace {
nlohmann::json streamBody(const StreamRequest* request, bool forceRefresh, int limit) {
    nlohmann::json body = asJson(request);
    body["ForceRefresh"] = forceRefresh;
    body["Limit"] = limit;
    return body;
}
}  // namespace

HomeScreenWithActivityStream* SharedStreamService::RefreshHomeScreenWithActivityStream(const StreamRequest* request,
                                                                                      bool forceRefresh, int limit) {
    nlohmann::json body = streamBody(request, forceRefresh, limit);
    return remember("streamHome", model<HomeScreenWithActivityStream>(call("/sdk/stream/home", {}, &body)));
}

HomeScreenWithActivityStream* SharedStreamService::GetHomeScreenWithActivityStream() {
    auto* c = cached<HomeScreenWithActivityStream>("streamHome");
    if (c) return c;
    StreamRequest first;
    return RefreshHomeScreenWithActivityStream(&first, false, 0);
}

Stream* SharedStreamService::RefreshStreams(const StreamRequest* request, bool forceRefresh, int limit) {
    nlohmann::json body = streamBody(request, forceRefresh, limit);
    return remember("stream", model<Stream>(call("/sdk/stream", {}, &body)));
}

Stream* SharedStreamService::GetStreams() {
    auto* c = cached<Stream>("stream");
    if (c) return c;
    StreamRequest first;
    return RefreshStreams(&first, false, 0);
}

// ---- profile

#define PROFILE(Type, key, path)                                                              \
    Type* SharedProfileService::Refresh##Type() { return remember(key, model<Type>(call(path, {}))); } \
    Type* SharedProfileService::Get##Type() {                                                  \
        auto* c = cached<Type>(key);                                                           \
        return c ? c : Refresh##Type();                                                        \
    }
PROFILE(Attendance, "attendance", "/sdk/profile/attendance")
PROFILE(ClassDetails, "classDetails", "/sdk/profile/classes")
PROFILE(SuperIntendentBio, "bio", "/sdk/profile/bio")
PROFILE(SuperIntendentGallery, "gallery", "/sdk/profile/gallery")
#undef PROFILE

ParentProfile* SharedProfileService::RefreshParentProfile(const char* timeStamp) {
    return remember("parent", model<ParentProfile>(call("/sdk/profile/parent", {{"timeStamp", str(timeStamp)}})));
}

ParentProfile* SharedProfileService::GetParentProfile(const char* timeStamp) {
    auto* c = cached<ParentProfile>("parent");
    return c ? c : RefreshParentProfile(timeStamp);
}

StudentProfile* SharedProfileService::RefreshStudentProfile(const char* timeStamp) {
    return remember("student", model<StudentProfile>(call("/sdk/profile/student", {{"timeStamp", str(timeStamp)}})));
}

StudentProfile* SharedProfileService::GetStudentProfile(const char* timeStamp) {
    auto* c = cached<StudentProfile>("student");
    return c ? c : RefreshStudentProfile(timeStamp);
}

// ---- login

SharedLoginResponse* SharedLoginService::Login(const char* userName, const char* password, bool ifRememberPassword) {
    nlohmann::json body = {{"UserName", str(userName)}, {"Password", str(password)}, {"RememberPassword", ifRememberPassword}};
    return model<SharedLoginResponse>(call("/sdk/login", {}, &body));
}

UserValidationResponse* SharedLoginService::ValidateUserInputAndTriggerOTP(const char* userInput, bool needOtp) {
    nlohmann::json body = {{"UserInput", str(userInput)}, {"NeedOtp", needOtp}};
    return model<UserValidationResponse>(call("/sdk/login/validate", {}, &body));
}

VerifyOtpResp* SharedLoginService::VerifyOTP(const VerifyOtpRequest* req) {
    nlohmann::json body = asJson(req);
    return model<VerifyOtpResp>(call("/sdk/login/verify", {}, &body));
}

AWSSecretResponse* SharedLoginService::GetSecrets(const char* secretsPath) {
    return model<AWSSecretResponse>(call("/sdk/secrets", {{"path", str(secretsPath)}}));
}

// ---- notifications

Notification* SharedNotificationService::RefreshNotificationList() {
    return remember("notifications", model<Notification>(call("/sdk/notifications", {})));
}

Notification* SharedNotificationService::GetNotificationList() {
    auto* c = cached<Notification>("notifications");
    return c ? c : RefreshNotificationList();
}

NotificationDetails* SharedNotificationService::RefreshNotificationDetails(const char* notificationReqName) {
    return model<NotificationDetails>(call("/sdk/notifications/details", {{"name", str(notificationReqName)}}));
}

NotificationResponse* SharedNotificationService::UpdateNotificationStatus(const NotificationRequest* request) {
    nlohmann::json body = asJson(request);
    return model<NotificationResponse>(call("/sdk/notifications/status", {}, &body));
}

NotificationResponse* SharedNotificationService::SendTrigger(const TriggerRequestBody* triggerBody) {
    nlohmann::json body = asJson(triggerBody);
    return model<NotificationResponse>(call("/sdk/notifications/trigger", {}, &body));
}

// ---- district search

SharedDistrictResponse* SharedDistrictService::SearchDistricts(const char* name, const char* countryName, const char* stateName) {
    return model<SharedDistrictResponse>(call("/sdk/districts", {{"name", str(name)}, {"country", str(countryName)},
                                                                 {"state", str(stateName)}},
                                              nullptr, DISTRICT_SEARCH_HOST_NAME));
}
}  // namespace CEMobileSDK
